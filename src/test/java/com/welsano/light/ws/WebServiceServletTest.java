package com.welsano.light.ws;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.welsano.light.ws.example.ExampleService;

public class WebServiceServletTest{
    private static Server server;

    @BeforeClass
    public static void start() throws Exception{
        server = ExampleService.serve(0);
    }

    @AfterClass
    public static void stop() throws Exception{
        server.stop();
    }

    private static HttpResponse<String> send(String path, String method, String contentType, String body)
            throws Exception{
        int port = ((ServerConnector)server.getConnectors()[0]).getLocalPort();
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        if(contentType != null){
            request.header("Content-Type", contentType);
        }
        request.method(method, HttpRequest.BodyPublishers.ofString(body));
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void getCallsTheMethodWithBothQueryParameters() throws Exception{
        HttpResponse<String> response = send("/hello/greet?name=World&greeting=Hi", "GET", null, "");
        assertEquals("Hi, World!", response.body());
        assertEquals("text/plain", response.headers().firstValue("Content-Type").get());
    }

    @Test
    public void unmappedPathOrMethodGives404() throws Exception{
        assertEquals(404, send("/hello/unknown", "GET", null, "").statusCode());
        assertEquals(404, send("/hello/greet", "POST", null, "").statusCode());
    }
}
