/*
 * Example service with one GET and two POST methods under /hello, plus helpers that serve it on
 * Jetty.
 */
package com.welsano.light.ws.example;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import com.welsano.light.ws.*;

@WebService("/hello")
public class ExampleService{
    @GetMapping("greet")
    @ResultMimeType("text/plain")
    public String greet(@GetParameter("name") String who, @GetParameter String greeting){
        return greeting + ", " + who;
    }

    @PostMapping
    public String join(@PostParameter String first, @PostParameter String second){
        return first + "|" + second;
    }

    @PostMapping("raw")
    public String raw(@RawPostData String body){
        return body.toUpperCase();
    }

    public static Server serve(int port) throws Exception{
        Server server = new Server(port);
        new ServletContextHandler(server, "/").addServlet(new ServletHolder(new WebServiceServlet(new ExampleService())), "/*");
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception{
        // join blocks until the server stops.
        serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
    }
}
