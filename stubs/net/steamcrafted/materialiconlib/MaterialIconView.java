// Stand-in for MaterialIconLib's view (library not served here): a plain solid circle in the
// icon's colour; the icon's name becomes its content description.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;

public class MaterialIconView extends AppCompatImageView {
    private final GradientDrawable shape = new GradientDrawable();

    public MaterialIconView(Context context) {
        this(context, null);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.GRAY);
        setImageDrawable(shape);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        setContentDescription(icon.name().toLowerCase(Locale.ROOT));
    }

    public void setColor(int color) {
        shape.setColor(color);
        invalidate();
    }
}
