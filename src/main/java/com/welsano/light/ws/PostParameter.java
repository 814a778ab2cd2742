package com.welsano.light.ws;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter of a ws-method as POST-parameter.
 *
 * @see WebService
 * @see GetMapping
 * @see GetParameter
 * @see PostMapping
 * @see ResultMimeType
 * @see RawPostData
 */
@Target({java.lang.annotation.ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface PostParameter{
}
