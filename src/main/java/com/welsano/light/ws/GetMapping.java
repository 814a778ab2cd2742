package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a ws-method to be reachable. The method-parameters must be marked with @GetParameter.
 *
 * @see WebService
 * @see GetParameter
 * @see PostMapping
 * @see PostParameter
 * @see ResultMimeType
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface GetMapping{
    // Path of this method; unlike PostMapping's, it has no default and must be given.
    String value();
}
