// Stand-in for the Crisp chat SDK's chat view: a plain list of the messages sent this session and an input that adds to it.
package im.crisp.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

public class CrispView extends LinearLayout {

    public CrispView(Context context) {
        this(context, null);
    }

    public CrispView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final Crisp crisp = Crisp.getInstance();

        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, crisp.messages);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        final EditText input = new EditText(context);
        input.setHint(crisp.isSpanish() ? "Escribe tu mensaje" : "Write a message");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText(crisp.isSpanish() ? "Enviar" : "Send");
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // A blank message is not sent.
        send.setOnClickListener(view -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                // Sent text only goes into this session's in-memory list shown above; unlike
                // Crisp's real chat view, nothing reaches the Crisp service.
                crisp.messages.add(text);
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
    }
}
