package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a ws-method to be reachable via POST. Post-parameters must be annotated with @PostParameter,
 * raw post-data with @RawPostData.
 * @see WebService
 * @see GetMapping
 * @see GetParameter
 * @see ResultMimeType
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PostMapping{
    // Optional path; unlike GetMapping, a POST method may omit it and use the empty default.
    String value() default "";
}
