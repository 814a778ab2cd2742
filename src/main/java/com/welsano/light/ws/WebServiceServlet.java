/*
 * Routes each request to the first registered mapping whose HTTP method and path match, invoking
 * its method on the owning service object. The constructor registers a GET and/or POST mapping for
 * each annotated public method of every service, kept in insertion order; a request with no match
 * gets 404.
 */
package com.welsano.light.ws;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the ws-methods of the given @WebService objects at /*.
 */
public class WebServiceServlet extends HttpServlet{
    private final Map<WebServiceMapping, Object> mappings = new LinkedHashMap<>();

    public WebServiceServlet(Object... services){
        for(Object service : services){
            String pathPrefix = service.getClass().getAnnotation(WebService.class).value();
            for(Method method : service.getClass().getMethods()){
                if(method.isAnnotationPresent(GetMapping.class)){
                    // A method carrying both annotations gets two mappings.
                    mappings.put(new WebServiceGetMapping(pathPrefix, method), service);
                }
                if(method.isAnnotationPresent(PostMapping.class)){
                    mappings.put(new WebServicePostMapping(pathPrefix, method), service);
                }
            }
        }
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
        for(WebServiceMapping mapping : mappings.keySet()){
            if(mapping.matches(request)){
                try{
                    mapping.call(mappings.get(mapping), request, response);
                }catch(ReflectiveOperationException e){
                    // Exceptions thrown inside the service method arrive wrapped by invoke and
                    // also end up here.
                    throw new ServletException(e);
                }
                return;
            }
        }
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
    }
}
