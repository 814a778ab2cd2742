/*
 * Fills POST-only parameters: a raw-data parameter gets the whole request body as UTF-8, and each
 * post parameter comes from a multipart section or, for other content types, from the request's
 * form parameters. Multipart bodies are copied to a temporary file, cut into sections by
 * DefaultMultipartSplitter, and mapped by field name.
 */
package com.welsano.light.ws;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

class WebServicePostMapping extends WebServiceMapping{
    public WebServicePostMapping(String pathPrefix, Method method){
        super(HttpMethod.POST, pathPrefix, method);
    }

    /**
     * Adds the @PostParameter and @RawPostData parameters.
     */
    @Override
    protected void addParameters(HttpServletRequest request, Object[] parameters) throws IOException{
        // valueOf turns a missing type into "null", which never starts with "multipart/".
        String contentType = String.valueOf(request.getContentType());
        Parameter[] declared = method.getParameters();
        Map<String, String> sections = null;
        for(int i = 0; i < declared.length; i++){
            String name = declared[i].getName();
            if(declared[i].isAnnotationPresent(RawPostData.class)){
                parameters[i] = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            }else if(declared[i].isAnnotationPresent(PostParameter.class)){
                if(sections == null && contentType.startsWith("multipart/")){
                    // Parsed once, on the first post parameter; "multipart/form-data; boundary=B"
                    // gives the delimiter "--B".
                    sections = split("--" + contentType.split("boundary=")[1], request);
                }
                parameters[i] = sections != null ? sections.get(name) : request.getParameter(name);
            }
        }
    }

    private static Map<String, String> split(String boundary, HttpServletRequest request) throws IOException{
        Map<String, String> sections = new HashMap<>();
        byte[] bytes = request.getInputStream().readAllBytes();
        File body = Files.write(Files.createTempFile(null, null), bytes).toFile();
        try{
            for(MultipartSection section : new DefaultMultipartSplitter().split(boundary, body)){
                // Offsets index the same bytes that were written to the file; the text splits at
                // the first blank line into headers and content, so in the test
                // "...name=\"first\"\r\n\r\nx\r\ny" yields name first and value "x\r\ny", and a
                // repeated name keeps its last value.
                String[] parts = new String(bytes, section.getStart(), section.getEnd() - section.getStart(),
                        StandardCharsets.UTF_8).split("\r\n\r\n", 2);
                sections.put(parts[0].split("; name=\"")[1].split("\"")[0], parts[1]);
            }
        }finally{
            body.delete();
        }
        return sections;
    }
}
