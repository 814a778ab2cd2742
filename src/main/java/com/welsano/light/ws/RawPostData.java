package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter of a ws-method as request-body.
 *
 * @see WebService
 * @see GetMapping
 * @see PostMapping
 * @see ResultMimeType
 */
@Target({java.lang.annotation.ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface RawPostData{
}
