/*
 * Lets an animator write numbers into any object by routing Property.set to one of two abstract
 * setters.
 */
package animation;

import android.util.Property;

/**
 * 負責給動畫紀錄目標變化的值
 */
public abstract class NumericProperty extends Property {

    public final int valueKind;

    public NumericProperty(String name, int valueKind) {
        super(valueKind==1?Integer.class:Float.class, name);
        this.valueKind = valueKind;
    }

    @Override
    public final void set(Object object, Object value) {
        // Kind 0 goes to the float setter, any other kind goes to the int setter, and the two
        // setters take their arguments in opposite order.
        switch (valueKind){
            case 0:setFloatValue(object, (float) value);break;
            default:setIntValue((int)value, object);break;
        }
    }

    public abstract void setIntValue(int value, Object icon);
    public abstract void setFloatValue(Object object, float value);
}
