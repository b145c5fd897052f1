/*
 * Forwards single platform calls: advancing a MediaParser over an input reader, and seeding
 * EditorInfo surrounding text.
 */
package app.compat2;

import android.media.MediaParser;
import android.view.inputmethod.EditorInfo;

import java.io.IOException;

public final class ParserInputCompat {

    public static void advanceParser(MediaParser parser, MediaParser.SeekableInputReader inputReader)
            throws IOException {
        parser.advance(inputReader);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence hint) {
        // Start offset 0 marks the hint as the beginning of the full text.
        editorInfo.setInitialSurroundingSubText(hint, 0);
    }

}
