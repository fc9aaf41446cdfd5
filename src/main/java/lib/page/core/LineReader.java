/*
 * Reads lines from a file stream through an 8 KB buffer, ending each line at LF and dropping a CR
 * just before it. readLine first scans the bytes already buffered. If no newline is there, it
 * copies the rest into a growing byte stream and refills the buffer until one appears. readLine
 * and close both synchronize on the input stream, and close drops the buffer so that later reads
 * fail.
 */
package lib.page.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public final Charset charset;
   public final InputStream input;
   /**
    * Null once the reader is closed; readLine checks this to refuse use after close.
    */
   public byte[] buf;
   /**
    * end is one past the last valid byte in buf and pos is the first unread byte, so pos at or
    * past end means the buffer is used up.
    */
   public int end;
   public int pos;

   public LineReader(FileInputStream in, Charset charset) {
      // Only the project's default charset is accepted: null throws NullPointerException and any
      // other charset throws IllegalArgumentException.
      if (charset == null) {
         throw new NullPointerException();
      } else if (!charset.equals(TextCharsets.DEFAULT)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.input = in;
         this.charset = charset;
         this.buf = new byte[8192];
      }
   }

   public String readLine() throws IOException {
      synchronized (this.input) {
         byte[] b = this.buf;
         if (b == null) {
            throw new IOException("LineReader is closed");
         }

         // The buffer is refilled only when no unread bytes remain; reaching the end of the stream
         // here throws EOFException instead of returning null.
         if (this.pos >= this.end) {
            int read = this.input.read(b, 0, b.length);
            if (read == -1) {
               throw new EOFException();
            }
            this.pos = 0;
            this.end = read;
         }

         for (int i = this.pos; i != this.end; ++i) {
            if (this.buf[i] == 10) {
               int lineEnd;
               // A CR is trimmed only when it lies inside the current line. For example, with
               // bytes a, b, CR, LF, pos 0 and the LF at 3, lineEnd is 2 and the line is ab.
               if (i != this.pos && this.buf[i - 1] == 13) {
                  lineEnd = i - 1;
               } else {
                  lineEnd = i;
               }

               String line = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
               // pos moves past the LF, so the next call starts at the following line.
               this.pos = i + 1;
               return line;
            }
         }

         // The line continues past the buffered data: collect it until the next newline.
         ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
            // The override drops a trailing CR, which covers a CRLF split across two reads, where
            // the CR was copied before the LF arrived.
            @Override
            public final String toString() {
               int length = this.count;
               if (length > 0 && this.buf[length - 1] == 13) {
                  length = length - 1;
               }

               try {
                  return new String(this.buf, 0, length, LineReader.this.charset.name());
               } catch (UnsupportedEncodingException e) {
                  throw new AssertionError(e);
               }
            }
         };

         while (true) {
            out.write(this.buf, this.pos, this.end - this.pos);
            // end is set to -1 before the read, so if the read throws, pos is at or past end and
            // the next call refills instead of reusing bytes already copied out.
            this.end = -1;
            byte[] buffer = this.buf;
            int read = this.input.read(buffer, 0, buffer.length);
            // If the stream ends in the middle of a line, EOFException is thrown and the partial
            // line collected so far is lost.
            if (read == -1) {
               throw new EOFException();
            }

            this.pos = 0;
            this.end = read;

            for (int i = 0; i != this.end; ++i) {
               if (this.buf[i] == 10) {
                  // pos is 0 here, so this copies the bytes before the LF; when the LF is the
                  // first byte, nothing more is added.
                  if (i != this.pos) {
                     out.write(this.buf, this.pos, i - this.pos);
                  }

                  // Bytes after the LF stay in the buffer for the next readLine.
                  this.pos = i + 1;
                  return out.toString();
               }
            }
         }
      }
   }

   @Override
   public void close() throws IOException {
      synchronized (this.input) {
         // A second close sees the null buffer and does nothing.
         if (this.buf != null) {
            this.buf = null;
            this.input.close();
         }
      }
   }
}
