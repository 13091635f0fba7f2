/*
 * Fetches a drawable or colour by resource id for a view, using the Context method on platforms
 * that have it and the older Resources method otherwise.
 */
package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * Resource lookups the bindings make at bind time.
 */
public class DynamicUtil {

    public static android.graphics.drawable.Drawable getDrawableFromResource(View view, int resourceId) {
        // Context.getDrawable is available from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            return view.getContext().getDrawable(resourceId);
        }
        return view.getResources().getDrawable(resourceId);
    }

    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }
}
