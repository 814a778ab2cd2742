/*
 * Splits a multipart body file into sections by scanning it line by line for the boundary. Each
 * boundary line ends the open section and starts a new one just after itself.
 */
package com.welsano.light.ws;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class DefaultMultipartSplitter implements MultipartSplitter{
    @Override
    public List<MultipartSection> split(String boundary, File body) throws IOException{
        List<MultipartSection> sections = new LinkedList<>();

        MultipartSection currentSection = null;
        int pos = 0;
        String line;
        try(LineReaderInputStream in = new LineReaderInputStream(new FileInputStream(body))){
            while((line = in.readLine()) != null){
                if(line.startsWith(boundary)){
                    if(currentSection != null){
                        // Ends the open section two characters before this boundary line; for
                        // example, a boundary at offset 100 gives an end of 98.
                        currentSection.setEnd(pos - 2);
                    }
                    // The closing boundary (boundary plus "--") ends the last section without
                    // opening another.
                    if(!line.trim().equals(boundary + "--")){
                        currentSection = new MultipartSection();
                        currentSection.setStart(pos + line.length());
                        sections.add(currentSection);
                    }
                }
                pos += line.length();
            }
        }
        return sections;
    }
}
