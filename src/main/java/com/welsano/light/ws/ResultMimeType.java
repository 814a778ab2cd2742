package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines the mime-type of this call.
 *
 * @see WebService
 * @see GetMapping
 * @see GetParameter
 * @see PostMapping
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultMimeType{
    // Optional; may be left out, giving an empty string as the mime-type.
    String value() default "";
}
