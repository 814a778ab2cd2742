package com.welsano.light.ws.example;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import com.welsano.light.ws.GetMapping;
import com.welsano.light.ws.GetParameter;
import com.welsano.light.ws.ResultMimeType;
import com.welsano.light.ws.WebService;
import com.welsano.light.ws.WebServiceServlet;

/**
 * Example web-service, served by embedded Jetty on port 8080 or the port given as first argument.
 */
@WebService("/hello")
public class ExampleService{
    @GetMapping("greet")
    @ResultMimeType("text/plain")
    public String greet(@GetParameter("name") String who, @GetParameter String greeting){
        return greeting + ", " + who + "!";
    }

    public static Server serve(int port) throws Exception{
        Server server = new Server(port);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new WebServiceServlet(new ExampleService())), "/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception{
        serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
    }
}
