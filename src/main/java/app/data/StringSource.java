package app.data;

/** Something that gives a text. */
public interface StringSource {
    String getString();
}
