/*
 * Turns an HTTP response into a String through one StringConverter and leaves onError to
 * subclasses.
 */
package app.net.callback;

import app.net.convert.StringConverter;

import okhttp3.Response;

public abstract class StringResponseCallback extends BaseCallback<String> {

    private StringConverter converter;

    public StringResponseCallback() {
        converter = new StringConverter();
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        // If conversion throws, the exception propagates and the close below is never reached.
        String result = converter.convertResponse(response);
        response.close();
        return result;
    }
}
