// Stand-in for Compose's FontScaleConverterFactory: the platform's non-linear converter (API 34+).
package unnamed;

import android.content.res.FontScaleConverter;
import android.os.Build;

public final class ScaleConverters {
    private ScaleConverters() {
    }

    // Null where the scale is linear (below the platform's non-linear threshold) or before API 34.
    public static ScaleConverter forScale(float fontScale) {
        if (Build.VERSION.SDK_INT < 34) return null;
        FontScaleConverter c = FontScaleConverter.forScale(fontScale);
        if (c == null) return null;
        return c::convertSpToDp;
    }
}
