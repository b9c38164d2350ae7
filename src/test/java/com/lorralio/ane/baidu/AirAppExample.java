package com.lorralio.ane.baidu;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: plays the AIR app that loads the extension. Each line of the calls file named by
 * -Dcalls=FILE calls one function: its id, then its arguments, strings in double quotes and ints bare.
 * Each status event is printed as "code level".
 */
@RunWith(RobolectricTestRunner.class)
public class AirAppExample {
    /**
     * A quoted token gives group 1 without its quotes, and may be empty or hold spaces. Any other
     * run of non-space characters gives group 2. A string cannot contain a double quote.
     */
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AsExtension extension = new AsExtension();
        extension.initialize();
        // The id is not checked: AsExtensionTest gets the same context back for any id.
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        context.setStatusListener(new FREContext.StatusListener() {
            @Override
            public void onStatus(String code, String level) {
                System.out.println(code + " " + level);
            }
        });
        Map<String, FREFunction> functions = context.getFunctions();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            Matcher token = TOKEN.matcher(line);
            // Blank lines are skipped. A line with only an id calls that function with no
            // arguments.
            if (!token.find()) {
                continue;
            }
            // group() keeps any quotes, so the function id must be written bare.
            String functionId = token.group();
            List<FREObject> args = new ArrayList<FREObject>();
            while (token.find()) {
                // Every bare argument must parse as an int, or NumberFormatException ends the run.
                // An unknown id gives a null function and a NullPointerException.
                args.add(token.group(1) != null ? FREObject.newObject(token.group(1))
                        : FREObject.newObject(Integer.parseInt(token.group(2))));
            }
            functions.get(functionId).call(context, args.toArray(new FREObject[0]));
        }
        extension.dispose();
    }
}
