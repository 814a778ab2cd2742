package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as web-service. Every method that's called via http must be marked with @GetMapping or @PostMapping.
 *
 * @see GetMapping
 * @see GetParameter
 * @see PostMapping
 * @see PostParameter
 * @see ResultMimeType
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WebService{
    /**
     * The URL-name of this web-service. Must start with a "/" (eg: "/filter")
     */
    String value() default "/";
}
