// Stand-in for the log hook of the IDE the app was written in. That IDE is not here, so the hook
// does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String ideName) {
    }
}
