/*
 * Radio button that takes its button tint either from a styled attribute or from theme colors. The
 * constructor applies attribute 0 as the tint and stores attribute 1 as useMaterialThemeColors. If
 * that flag is on and no tint is set when the view attaches, it builds a ColorStateList from three
 * theme colors, caches it in tintList and applies it.
 */
package app.widget2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.measurement.o0_2;
import com.britevia.viewscreencast.R;

import media.queue.Preconditions;

import resources.StyledResources;

import styleable.RadioButtonStyleable;

import tint.ButtonTint;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    /**
     * Rows are matched in order against the four colors built in getMaterialThemeColorsTintList:
     * enabled-checked, enabled-unchecked, disabled-checked, disabled-unchecked.
     */
    public static final int[][] colorStates;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    static {
        // enabled/checked combinations: state_enabled = 16842910, state_checked = 16842912
        colorStates = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
    
    public MaterialRadioButton(final Context context, final AttributeSet set) {
        super(o0_2.h(context, set, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), set);
        final Context context2 = this.getContext();
        final TypedArray attributes = o0_2.f(context2, set, RadioButtonStyleable.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(0)) {
            ButtonTint.setButtonTintList(this, StyledResources.getColorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must be recycled once its values are read.
        attributes.recycle();
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, and later calls reuse it.
        if (this.tintList == null) {
            final int colorControlActivated = Preconditions.resolveColor(R.attr.colorControlActivated, this);
            final int colorOnSurface = Preconditions.resolveColor(R.attr.colorOnSurface, this);
            final int colorSurface = Preconditions.resolveColor(R.attr.colorSurface, this);
            // Each entry calls layerColor with colorSurface and an alpha: 1.0 with
            // colorControlActivated for enabled-checked, 0.54 with colorOnSurface for
            // enabled-unchecked, and 0.38 with colorOnSurface for both disabled states.
            final int[] array = { Preconditions.layerColor(1.0f, colorSurface, colorControlActivated), Preconditions.layerColor(0.54f, colorSurface, colorOnSurface), Preconditions.layerColor(0.38f, colorSurface, colorOnSurface), Preconditions.layerColor(0.38f, colorSurface, colorOnSurface) };
            this.tintList = new ColorStateList(MaterialRadioButton.colorStates, array);
        }
        return this.tintList;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set from the XML attribute in the constructor wins, since theme colors are
        // applied only when no tint is present.
        if (this.useMaterialThemeColors && ButtonTint.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(final boolean enabled) {
        this.useMaterialThemeColors = enabled;
        // Turning the flag off sets the tint to null, which also removes a tint applied from the
        // XML attribute.
        ButtonTint.setButtonTintList(this, enabled ? this.getMaterialThemeColorsTintList() : null);
    }
}
