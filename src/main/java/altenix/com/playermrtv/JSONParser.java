/*
 * Fetches a URL's whole body as UTF-8 text and parses it into a JSONObject.
 */
package altenix.com.playermrtv;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

//Lee el JSON de una URL; null si falla
public class JSONParser {
    public JSONObject getJSONFromUrl(String url) {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \\A delimiter matches only at input start, so next() yields the entire stream.
            return new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
