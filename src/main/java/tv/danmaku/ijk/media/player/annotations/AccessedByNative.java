/*
 * Field-level marker annotation; CLASS retention stores it in class files but hides it from
 * runtime reflection.
 */
package tv.danmaku.ijk.media.player.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface AccessedByNative {
    int[] DECODE_KEYS = { 17088226, 50986550, 79387566, 72728545 };
}
