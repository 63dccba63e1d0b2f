/*
 * Static helpers shared across screens: resolving a color resource, checking whether a package is
 * installed, checking network connectivity and building a loading dialog. Its static fields hold
 * app-wide values that any class can read or write.
 */
package com.az.giffapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.R;

public class AppUtils {

    /**
     * Start empty, so readers such as the about dialog show blank lines until something assigns
     * them.
     */
    public static String developerName = "", developerEmail = "", latestVersion = "", privacyPolicyUrl = "";

    public static int previousItemCount, newItemCount;

    /**
     * On API 23 and above it goes through ContextCompat; older versions use the deprecated
     * Resources.getColor, which takes no theme.
     */
    public static final int getColorCompat(Context context, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, color);
        } else {
            return context.getResources().getColor(color);
        }
    }

    /**
     * A NameNotFoundException from the lookup is the only signal that the package is absent, so it
     * is caught and turned into false.
     */
    public static boolean isPackageInstalled(Context context, String myPackage) {
        try {
            context.getPackageManager().getApplicationInfo(myPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        return false;
    }
    /**
     * False when there is no active network at all, and also when one exists but is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.isConnected();
    }

    public static SweetAlertDialog createLoadingDialog(Context context) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor
                (Color.parseColor("#" + Integer.toHexString(getColorCompat(context, R.color.colorPrimary))));
        dialog.setTitleText("Loading");
        // Back presses do not dismiss it, so the caller must dismiss it when the work ends.
        dialog.setCancelable(false);
        return dialog;
    }

}
