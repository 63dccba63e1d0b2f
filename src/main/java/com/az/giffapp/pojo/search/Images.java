/*
 * Binds the JSON object that lists the renditions of a search result, with one field per key, and
 * Gson parses each rendition into its own nested type. Gson matches fields by the key in
 * @SerializedName, not by declaration order, so placing the getters and setters before the fields
 * changes nothing. A rendition key missing from the JSON leaves its field null, and Gson ignores
 * keys with no matching field, so a new rendition is dropped until a field is declared for it.
 */
package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates an instance through the implicit no-argument one and
 * then fills each field whose key it finds.
 */
public class Images {
    /**
     * Returns null when the JSON had no 480w_still key; the method name drops the leading
     * underscore that the field needs.
     */
    public _480wStill get480wStill() {
        return _480wStill;
    }

    /**
     * Like every getter here, this returns the stored nested instance itself, so code that picks a
     * rendition should null-check it before reading from it.
     */
    public Downsized getDownsized() {
        return downsized;
    }

    public DownsizedLarge getDownsizedLarge() {
        return downsizedLarge;
    }

    public DownsizedMedium getDownsizedMedium() {
        return downsizedMedium;
    }

    public DownsizedSmall getDownsizedSmall() {
        return downsizedSmall;
    }

    public DownsizedStill getDownsizedStill() {
        return downsizedStill;
    }

    public FixedHeight getFixedHeight() {
        return fixedHeight;
    }

    public FixedHeightDownsampled getFixedHeightDownsampled() {
        return fixedHeightDownsampled;
    }

    public FixedHeightSmall getFixedHeightSmall() {
        return fixedHeightSmall;
    }

    public FixedHeightSmallStill getFixedHeightSmallStill() {
        return fixedHeightSmallStill;
    }

    public FixedHeightStill getFixedHeightStill() {
        return fixedHeightStill;
    }

    public FixedWidth getFixedWidth() {
        return fixedWidth;
    }

    public FixedWidthDownsampled getFixedWidthDownsampled() {
        return fixedWidthDownsampled;
    }

    public FixedWidthSmall getFixedWidthSmall() {
        return fixedWidthSmall;
    }

    public FixedWidthSmallStill getFixedWidthSmallStill() {
        return fixedWidthSmallStill;
    }

    public FixedWidthStill getFixedWidthStill() {
        return fixedWidthStill;
    }

    public Looping getLooping() {
        return looping;
    }

    public Original getOriginal() {
        return original;
    }

    public OriginalMp4 getOriginalMp4() {
        return originalMp4;
    }

    public OriginalStill getOriginalStill() {
        return originalStill;
    }

    public Preview getPreview() {
        return preview;
    }

    public PreviewGif getPreviewGif() {
        return previewGif;
    }

    public PreviewWebp getPreviewWebp() {
        return previewWebp;
    }

    /**
     * The parameter has the same name as both the field and its type. The this. prefix makes the
     * assignment reach the field; without it, the parameter would only be assigned to itself.
     */
    public void set480wStill(_480wStill _480wStill) {
        this._480wStill = _480wStill;
    }

    /**
     * Setters replace the whole nested object with the reference given, accept null, and make no
     * copy.
     */
    public void setDownsized(Downsized downsized) {
        this.downsized = downsized;
    }

    public void setDownsizedLarge(DownsizedLarge downsizedLarge) {
        this.downsizedLarge = downsizedLarge;
    }

    public void setDownsizedMedium(DownsizedMedium downsizedMedium) {
        this.downsizedMedium = downsizedMedium;
    }

    public void setDownsizedSmall(DownsizedSmall downsizedSmall) {
        this.downsizedSmall = downsizedSmall;
    }

    public void setDownsizedStill(DownsizedStill downsizedStill) {
        this.downsizedStill = downsizedStill;
    }

    public void setFixedHeight(FixedHeight fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public void setFixedHeightDownsampled(FixedHeightDownsampled fixedHeightDownsampled) {
        this.fixedHeightDownsampled = fixedHeightDownsampled;
    }

    public void setFixedHeightSmall(FixedHeightSmall fixedHeightSmall) {
        this.fixedHeightSmall = fixedHeightSmall;
    }

    public void setFixedHeightSmallStill(FixedHeightSmallStill fixedHeightSmallStill) {
        this.fixedHeightSmallStill = fixedHeightSmallStill;
    }

    public void setFixedHeightStill(FixedHeightStill fixedHeightStill) {
        this.fixedHeightStill = fixedHeightStill;
    }

    public void setFixedWidth(FixedWidth fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setFixedWidthDownsampled(FixedWidthDownsampled fixedWidthDownsampled) {
        this.fixedWidthDownsampled = fixedWidthDownsampled;
    }

    public void setFixedWidthSmall(FixedWidthSmall fixedWidthSmall) {
        this.fixedWidthSmall = fixedWidthSmall;
    }

    public void setFixedWidthSmallStill(FixedWidthSmallStill fixedWidthSmallStill) {
        this.fixedWidthSmallStill = fixedWidthSmallStill;
    }

    public void setFixedWidthStill(FixedWidthStill fixedWidthStill) {
        this.fixedWidthStill = fixedWidthStill;
    }

    public void setLooping(Looping looping) {
        this.looping = looping;
    }

    public void setOriginal(Original original) {
        this.original = original;
    }

    public void setOriginalMp4(OriginalMp4 originalMp4) {
        this.originalMp4 = originalMp4;
    }

    public void setOriginalStill(OriginalStill originalStill) {
        this.originalStill = originalStill;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public void setPreviewGif(PreviewGif previewGif) {
        this.previewGif = previewGif;
    }

    public void setPreviewWebp(PreviewWebp previewWebp) {
        this.previewWebp = previewWebp;
    }

    @Expose
    @SerializedName("480w_still")
    private _480wStill _480wStill;
    @Expose
    @SerializedName("downsized")
    private Downsized downsized;
    @Expose
    @SerializedName("downsized_large")
    private DownsizedLarge downsizedLarge;
    @Expose
    @SerializedName("downsized_medium")
    private DownsizedMedium downsizedMedium;
    @Expose
    @SerializedName("downsized_small")
    private DownsizedSmall downsizedSmall;
    @Expose
    @SerializedName("downsized_still")
    private DownsizedStill downsizedStill;
    /**
     * The fixed_height and fixed_width groups each bind a base rendition plus downsampled, small,
     * small-still and still variants. Each variant has its own type, so changing one type's fields
     * affects only that key.
     */
    @Expose
    @SerializedName("fixed_height")
    private FixedHeight fixedHeight;
    @Expose
    @SerializedName("fixed_height_downsampled")
    private FixedHeightDownsampled fixedHeightDownsampled;
    @Expose
    @SerializedName("fixed_height_small")
    private FixedHeightSmall fixedHeightSmall;
    @Expose
    @SerializedName("fixed_height_small_still")
    private FixedHeightSmallStill fixedHeightSmallStill;
    @Expose
    @SerializedName("fixed_height_still")
    private FixedHeightStill fixedHeightStill;
    @Expose
    @SerializedName("fixed_width")
    private FixedWidth fixedWidth;
    @Expose
    @SerializedName("fixed_width_downsampled")
    private FixedWidthDownsampled fixedWidthDownsampled;
    @Expose
    @SerializedName("fixed_width_small")
    private FixedWidthSmall fixedWidthSmall;
    @Expose
    @SerializedName("fixed_width_small_still")
    private FixedWidthSmallStill fixedWidthSmallStill;
    @Expose
    @SerializedName("fixed_width_still")
    private FixedWidthStill fixedWidthStill;
    @Expose
    @SerializedName("looping")
    private Looping looping;
    /**
     * Bound from the "original" key to Original, whose fields are all strings. The original_mp4
     * and original_still keys are separate, with their own types, and are not parts of this one.
     */
    @Expose
    @SerializedName("original")
    private Original original;
    @Expose
    @SerializedName("original_mp4")
    private OriginalMp4 originalMp4;
    @Expose
    @SerializedName("original_still")
    private OriginalStill originalStill;
    @Expose
    @SerializedName("preview")
    private Preview preview;
    @Expose
    @SerializedName("preview_gif")
    private PreviewGif previewGif;
    @Expose
    @SerializedName("preview_webp")
    private PreviewWebp previewWebp;

}
