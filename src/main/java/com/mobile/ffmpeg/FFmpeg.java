/*
 * Static entry points that turn a command into an argument array, pass it to
 * Config.nativeFFmpegExecute and return its code. parseArguments splits on spaces and honours
 * quotes. executeDelimited instead splits on a caller-chosen delimiter. The private constructor
 * prevents instances.
 */
package com.mobile.ffmpeg;

import com.arthenica.mobileffmpeg.Config;

import java.util.ArrayList;
import java.util.List;

public class FFmpeg {

    private FFmpeg() {
    }

    /**
     * Example: -i "my file.mp4" out.mp4 gives [-i, my file.mp4, out.mp4]. The enclosing quote
     * marks are dropped, and a quote of the other kind inside them is kept as text. An unclosed
     * quote pulls the rest of the command into one argument.
     */
    static String[] parseArguments(String command) {
        List<String> argumentList = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();

        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;

        for (int i = 0; i < command.length(); i++) {
            final Character previousChar;
            if (i > 0) {
                previousChar = command.charAt(i - 1);
            } else {
                previousChar = null;
            }
            final char currentChar = command.charAt(i);

            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }

        // Flushes the trailing argument, since no space follows the last one.
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }

        final String[] argumentsArray = argumentList.toArray(new String[0]);
        return argumentsArray;
    }

    public static int execute(String command) {
        return execute(parseArguments(command));
    }

    public static int executeDelimited(String command, String delim) {
        // String.split treats the delimiter as a regular expression, and adjacent delimiters yield
        // empty arguments. A null command becomes a single empty argument, and a null delimiter
        // defaults to a space.
        return execute(command == null ? new String[]{""} : command.split(delim == null ? " " : delim));
    }

    public static int execute(final String[] arguments) {
        // The native return code is kept as the last return code before it is returned unchanged.
        final int rc = Config.nativeFFmpegExecute(arguments);
        Config.setLastReturnCode(rc);
        return rc;
    }

    public static void cancel() {
        Config.nativeFFmpegCancel();
    }

}
