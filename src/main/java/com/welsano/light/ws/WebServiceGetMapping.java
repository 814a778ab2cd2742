/*
 * Binds a reflected web-service method under a path prefix to GET requests; its addParameters hook
 * leaves the parameter array untouched.
 */
package com.welsano.light.ws;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

class WebServiceGetMapping extends WebServiceMapping{
    public WebServiceGetMapping(String pathPrefix, Method method){
        super(HttpMethod.GET, pathPrefix, method);
    }

    @Override
    protected void addParameters(HttpServletRequest request, Object[] parameters){
        // nothing to do
    }
}
