/*
 * Draws a triangular label with a line of text above a number, both centered, on a translucent
 * background. The constructor reads styled attributes with defaults, builds the three paints and
 * measures the glyph heights. onMeasure derives the triangle's height from the paddings plus those
 * heights, and onDraw reuses the width and height stored there. The setters change the string or
 * color, remeasure where the glyph height depends on it, and invalidate.
 */
package com.az.giffapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.az.giffapp.R;

public class LabelView extends View {

    /**
     * Set in onMeasure and read by onDraw; both stay 0 until the first measure pass.
     */
    int width;
    int height;
    float textHeight,numberHeight;
    Paint textPaint,backgroundPaint,numberPaint;
    String text = "Top", number = "01";
    float topPadding,spacing,bottomPadding;
    float textSize,numberSize;
    int backgroundColor,textColor,numberColor;

    /**
     * Only -45 and 45 rotate the drawing; the attribute default of 30 leaves the triangle
     * unrotated.
     */
    float angle;

    int textStyle,numberStyle;
    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        topPadding = a.getDimension(R.styleable.LabelTextView_labelTopPadding, dp(5));
        spacing = a.getDimension(R.styleable.LabelTextView_labelCenterPadding, dp(1));
        bottomPadding = a.getDimension(R.styleable.LabelTextView_labelBottomPadding, dp(1));
        backgroundColor = a.getColor(R.styleable.LabelTextView_labelBackgroundColor, Color.parseColor("#66000000"));
        textColor = a.getColor(R.styleable.LabelTextView_labelTextColor, Color.WHITE);
        numberColor = a.getColor(R.styleable.LabelTextView_labelNumColor, Color.WHITE);
        textSize = a.getDimension(R.styleable.LabelTextView_labelTextSize, sp(7));
        numberSize = a.getDimension(R.styleable.LabelTextView_labelNumSize, sp(9));
        // getString returns null when the attribute is absent, so the "Top" and "01" defaults
        // stay then.
        text = a.hasValue(R.styleable.LabelTextView_labelText) ? a.getString(R.styleable.LabelTextView_labelText) : text;
        number = a.hasValue(R.styleable.LabelTextView_labelNum) ? a.getString(R.styleable.LabelTextView_labelNum) : number;
        // Style codes: 0 keeps the paint's default typeface, 1 sets sans serif and 2 sets bold,
        // with the number defaulting to bold.
        textStyle = a.getInt(R.styleable.LabelTextView_labelTextStyle,0);
        numberStyle = a.getInt(R.styleable.LabelTextView_labelNumStyle,2);
        angle = a.getInt(R.styleable.LabelTextView_labelAngle,30);
        a.recycle();


        initTextPaint();
        initNumberPaint();
        initBackgroundPaint();

        measureText();
        measureNumber();
    }

    private void initNumberPaint() {
        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setColor(numberColor);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(numberSize);
        switch (numberStyle){
            case  0:
                break;
            case 1:
                numberPaint.setTypeface(Typeface.SANS_SERIF);
                break;
            case  2:
                numberPaint.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        switch (textStyle){
            case  0:
                break;
            case 1:
                textPaint.setTypeface(Typeface.SANS_SERIF);
                break;
            case  2:
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }
    private void initBackgroundPaint() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
    }

    private void measureNumber() {
        Rect rect = new Rect();
        // Takes the height of the tight bounds of the glyphs actually drawn, not the font's full
        // ascent-to-descent height, so digits without descenders measure shorter.
        numberPaint.getTextBounds(number, 0, number.length(), rect);
        numberHeight = rect.height();
    }

    private void measureText() {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        textHeight = rect.height();
    }

    public int dp(float value){
        // Rounds to nearest: at density 2.75, dp(5) gives 13.75 + 0.5 = 14.25, truncated to 14.
        return (int) (getContext().getResources().getDisplayMetrics().density * value + 0.5f);
    }
    public float sp(float value){
        // Uses scaledDensity, so text sizes follow the user's font scale setting; the result is
        // left unrounded.
        return getContext().getResources().getDisplayMetrics().scaledDensity * value;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //平移画布 使得画布的 x 轴和 水平线重合
        canvas.save();
        // Shifts down by the gap between the measured height (height times the square root of 2)
        // and the triangle's height; with height 40 that is about 16.6 px, so the triangle sits at
        // the bottom.
        canvas.translate(0, (float) (height * Math.sqrt(2) - height));
        // The rotation pivots on the bottom-left corner for -45 and on the bottom-right corner for
        // 45.
        if (angle == -45f){
            canvas.rotate(angle, 0, height);
        } else if (angle == 45f){
            canvas.rotate(angle,width,height);
        }
        // The triangle spans the full width along the bottom and peaks at the center of the top
        // edge.
        Path path = new Path();
        path.moveTo(0,height);
        path.lineTo(width/2,0);
        path.lineTo(width,height);
        path.close();
        canvas.drawPath(path,backgroundPaint);

        // The text's baseline sits topPadding plus its glyph height below the top, and the
        // number's baseline sits a further spacing plus its own height lower.
        canvas.drawText(text, width/2, topPadding+textHeight, textPaint);
        canvas.drawText(number, width/2, topPadding+textHeight+spacing+numberHeight, numberPaint);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming specs are ignored and the size comes from content alone; for example 14 + 3
        // + 3 + 15 + 20 gives a height of 55, a width of 110 and a measured height of 77 after
        // truncation.
        height = (int) (topPadding + spacing + bottomPadding + textHeight + numberHeight);
        width = 2 * height;
        setMeasuredDimension(width, (int) (height * Math.sqrt(2)));
    }

    public void setBackGroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * invalidate only redraws, so width and height keep their last measured values until another
     * layout pass.
     */
    public void setNum(String num) {
        this.number = num;
        measureNumber();
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        measureText();
        invalidate();
    }
}
