package app.graphics.model.content;

/** A trim of a path: start and end in percent, offset in degrees, each a FloatValue. */
public class TrimPathData {
    public boolean hidden;
    public Object start;
    public Object end;
    public Object offset;
}
