// Stand-in for the TaifunSharing extension: ShareFile opens Android's share chooser with a file and a text.
package com.cyreza;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class TaifunSharing extends AndroidNonvisibleComponent {
    public TaifunSharing(ComponentContainer container) {
        super(container.$form());
    }

    public void ShareFile(String file, String message) {
        Uri uri = Uri.parse(file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file));
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, message);
        form.startActivity(Intent.createChooser(share, null));
    }
}
