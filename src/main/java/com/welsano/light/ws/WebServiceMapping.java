/*
 * Binds one annotated service method to an HTTP method and a normalized path, and runs it for a
 * matching request. The constructor fixes the path and matches tests a request against it. call
 * fills query parameters, lets the subclass fill the rest through addParameters, invokes the
 * method and writes its result as UTF-8 text.
 */
package com.welsano.light.ws;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

abstract class WebServiceMapping{
    private final HttpMethod httpMethod;
    private final String path;
    protected final Method method;

    public WebServiceMapping(HttpMethod httpMethod, String pathPrefix, Method method){
        this.httpMethod = httpMethod;
        this.method = method;
        String value = httpMethod == HttpMethod.GET ? method.getAnnotation(GetMapping.class).value()
                : method.getAnnotation(PostMapping.class).value();
        // Joins prefix and value, collapses repeated slashes, then drops a trailing slash unless
        // it is the only character: "/hello" and "greet" give "/hello/greet", and "/hello" with ""
        // gives "/hello".
        this.path = (pathPrefix + "/" + value).replaceAll("/+", "/").replaceAll("(.)/$", "$1");
    }

    public boolean matches(HttpServletRequest request){
        return httpMethod.matches(request.getMethod()) && path.equals(request.getPathInfo());
    }

    public void call(Object service, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ReflectiveOperationException{
        Parameter[] declared = method.getParameters();
        Object[] parameters = new Object[declared.length];
        for(int i = 0; i < declared.length; i++){
            GetParameter get = declared[i].getAnnotation(GetParameter.class);
            if(get != null){
                // An empty annotation value falls back to the reflected parameter name.
                parameters[i] = request.getParameter(get.value().isEmpty() ? declared[i].getName() : get.value());
            }
        }
        addParameters(request, parameters);
        Object result = method.invoke(service, parameters);
        ResultMimeType mimeType = method.getAnnotation(ResultMimeType.class);
        if(mimeType != null){
            response.setContentType(mimeType.value());
        }
        // A null result is written as the text "null".
        response.getOutputStream().write(String.valueOf(result).getBytes(StandardCharsets.UTF_8));
    }

    protected abstract void addParameters(HttpServletRequest request, Object[] parameters) throws IOException;
}
