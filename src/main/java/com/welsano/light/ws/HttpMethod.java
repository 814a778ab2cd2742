/*
 * Request methods, compared case-insensitively against a trimmed raw method string.
 */
package com.welsano.light.ws;

enum HttpMethod{
    GET, POST;

    public boolean matches(String rawHttpMethod){
        return this.name().equalsIgnoreCase(rawHttpMethod.trim());
    }
}
