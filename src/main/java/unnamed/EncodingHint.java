/*
 * Parameter annotation kept at run time so reflection can read it; it carries an encoding string,
 * and an annotation written without one yields "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * パラメーターに付けるアノテーション
 * encodingの既定値は"binary"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@Documented
public @interface EncodingHint {
    String encoding() default "binary";

}
