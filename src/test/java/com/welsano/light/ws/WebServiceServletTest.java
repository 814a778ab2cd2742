/*
 * Starts the example service on Jetty once for the class and checks responses over real HTTP: GET
 * routing with query parameters and content type, 404 for unknown paths or wrong methods, and POST
 * with form, multipart and raw bodies.
 */
package com.welsano.light.ws;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.junit.BeforeClass;
import org.junit.Test;

import com.welsano.light.ws.example.ExampleService;

public class WebServiceServletTest{
    private static Server server;

    @BeforeClass
    public static void start() throws Exception{
        // Port 0 lets Jetty pick a free port, which send reads back.
        server = ExampleService.serve(0);
    }

    private static HttpResponse<String> send(String path, String type, String body) throws Exception{
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getURI().getPort() + path));
        // Without a body the request stays a GET with no Content-Type.
        if(body != null){
            request.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void getCallsTheMethodAndUnmappedGives404() throws Exception{
        HttpResponse<String> response = send("/hello/greet?name=World&greeting=Hi", null, null);
        assertEquals("Hi, World", response.body());
        assertEquals("text/plain", response.headers().firstValue("Content-Type").get());
        assertEquals(404, send("/hello/unknown", null, null).statusCode());
        // greet is mapped for GET only, so a POST to it finds no mapping.
        assertEquals(404, send("/hello/greet", "text/plain", "").statusCode());
    }

    @Test
    public void postFillsFormAndMultipartFieldsAndRawBody() throws Exception{
        // The form value b+c decodes to "b c".
        assertEquals("a|b c", send("/hello", "application/x-www-form-urlencoded", "first=a&second=b+c").body());
        String body = "--B\r\nContent-Disposition: form-data; name=\"first\"\r\n\r\nx\r\ny\r\n--B\r\nContent-Disposition:"
                + " form-data; name=\"second\"; filename=\"f\"\r\n\r\nz\r\n--B--\r\n";
        // The second field has a filename yet is still read as text, and the first keeps its inner
        // CRLF.
        assertEquals("x\r\ny|z", send("/hello", "multipart/form-data; boundary=B", body).body());
        assertEquals("RAW BODY", send("/hello/raw", "text/plain", "raw body").body());
    }
}
