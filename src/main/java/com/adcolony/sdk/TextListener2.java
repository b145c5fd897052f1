/*
 * Answers a matching message by replying with the AdTextView's current text under the "text" key;
 * the view itself is not changed.
 */
package com.adcolony.sdk;

import com.adcolony.sdk.JsonWriter;

public final class TextListener2 implements Listener {
    public final AdTextView view;

    public TextListener2(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage adMessage) {
        AdTextView view = this.view;
        if (view.isMatchingMessage(adMessage)) {
            JsonContainer payload = new JsonContainer();
            JsonWriter.put(payload, "text", view.getText().toString());
            adMessage.reply(payload).send();
        }
    }
}
