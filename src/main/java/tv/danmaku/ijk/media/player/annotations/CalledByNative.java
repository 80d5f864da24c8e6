/*
 * Method-level marker annotation with an optional string value defaulting to empty; CLASS
 * retention keeps it out of runtime reflection.
 */
package tv.danmaku.ijk.media.player.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface CalledByNative {
    int[] DECODE_KEYS = {35226183, 868206, 27595198, 62156374};

    String value() default "";
}
