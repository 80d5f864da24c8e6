package app.graphics.model.value;

/** A value that is read as a float. */
public interface FloatValue {
    float getFloatValue();
}
