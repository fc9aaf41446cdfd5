/*
 * Asks a remote endpoint for the dialog ids of a key, has the loader load each one that is not
 * both saved and cached, optionally records the campaign and dialog list, and then marks the key
 * fetched. It runs as a Runnable and reads the loader's context and flags. Any exception,
 * including the one thrown for a null response, ends the run silently before the fetched flag is
 * set.
 */
package lib.page.core;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DialogFetchTask implements Runnable {
    public final String baseUrl;
    public final String dialogId;
    public final String key;
    public final DialogLoader loader;

    public DialogFetchTask(DialogLoader dialogLoader, String str, String str2, String str3) {
        this.loader = dialogLoader;
        this.key = str;
        this.dialogId = str2;
        this.baseUrl = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The key, dialog id and a fixed type of "1" are added on top of the shared base URI
            // built from the loader's context.
            Uri.Builder builder = ApiConfig.getInstance().buildUri(this.loader.context);
            builder.appendQueryParameter("key", this.key).appendQueryParameter("dlg", this.dialogId).appendQueryParameter("type", "1");
            String response = HttpUtil.request(this.baseUrl, builder);
            if (response == null) {
                throw new Exception();
            }
            JSONObject data = new JSONObject(response).getJSONObject("data");
            JSONArray dialogs = data.getJSONArray("dlgs");
            for (int i = 0; i < dialogs.length(); i++) {
                // Each entry must be a string; any other element throws ClassCastException and
                // ends the loop, so later dialogs are not loaded and the key is not marked
                // fetched.
                String dialog = (String) dialogs.get(i);
                DialogStore.getInstance();
                Context context = this.loader.context;
                String savedDialog = null;
                // With no context the saved value stays null, so the dialog is always loaded.
                if (context != null) {
                    savedDialog = context.getSharedPreferences("adlibr_dlg", 0).getString(dialog, null);
                }
                // Load dialogs that are not stored yet or not usable.
                if (savedDialog == null || !this.loader.isDialogCached(dialog)) {
                    this.loader.loadDialog(this.key, dialog);
                }
            }
            if (this.loader.recordHistory) {
                ApiConfig.getInstance().storeValue(this.loader.context, "campaign", this.key, this.dialogId);
                // The "dlgs" array is stored as its JSON text, since getString converts the array
                // to a string.
                ApiConfig.getInstance().storeValue(this.loader.context, "dialog", this.key, data.getString("dlgs"));
            }
            DialogStore.getInstance().setFetched(this.loader.context, this.key, true);
        } catch (Exception e) {
            // Any failure is ignored.
        }
    }
}
