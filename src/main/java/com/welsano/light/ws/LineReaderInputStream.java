package com.welsano.light.ws;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

class LineReaderInputStream extends BufferedInputStream{
    public LineReaderInputStream(InputStream in){
        super(in);
    }

    /**
     * Next line with its line break, a char a byte; null at the end.
     */
    public String readLine() throws IOException{
        StringBuilder line = new StringBuilder();
        for(int b = 0; b != '\n' && (b = read()) != -1; ){
            line.append((char)b);
        }
        return line.length() > 0 ? line.toString() : null;
    }
}
