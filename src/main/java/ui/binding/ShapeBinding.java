/*
 * Base binding for a view that shows an IShape in one image view. The subclass passes the image
 * view to the constructor and implements setShape to store the shape in shape and redraw; getShape
 * returns the stored value.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.IShape;

public abstract class ShapeBinding extends ViewDataBinding {

    public final static int CONSTANT_ZERO;

    protected IShape shape;

    public final AppCompatImageView imageView;

    static {
        CONSTANT_ZERO = 0;
    }

    public ShapeBinding(Object component, View view, int localFieldCount, AppCompatImageView imageView) {
        super(component, view, localFieldCount);

        this.imageView = imageView;
    }

    public abstract void setShape(IShape shape);

    public IShape getShape() {
        return shape;
    }
}
