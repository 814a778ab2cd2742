package com.welsano.light.ws;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

class LineReaderInputStream extends BufferedInputStream{
    public LineReaderInputStream(InputStream in){
        super(in);
    }

    /**
     * Returns the next line with its line break, each byte as one char, or null at the end.
     */
    public String readLine() throws IOException{
        StringBuilder line = new StringBuilder();
        int b;
        while((b = read()) != -1){
            line.append((char)b);
            if(b == '\n'){
                break;
            }
        }
        return line.length() == 0 ? null : line.toString();
    }
}
