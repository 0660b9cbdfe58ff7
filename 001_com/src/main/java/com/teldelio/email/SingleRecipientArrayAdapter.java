/*
 * Adapter that always holds exactly one recipient, the entry passed in. It shows that entry as a
 * row with a name line, an icon and an address line.
 */
package com.teldelio.email;

import android.content.Context;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class SingleRecipientArrayAdapter extends ArrayAdapter<RecipientEntry> {
    private final LayoutInflater mLayoutInflater;
    private int mLayoutId;

    public SingleRecipientArrayAdapter(Context context, int layoutId, RecipientEntry entry) {
        super(context, layoutId, new RecipientEntry[] { entry });
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    /**
     * Reuses convertView when one is given and inflates only when it is null. The entry is bound
     * every time, so a recycled view never shows stale text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;

        if (convertView == null) {
            view = newView();
        } else {
            view = convertView;
        }

        bindView(view, view.getContext(), getItem(position));

        return view;
    }

    private View newView() {
        // Inflated with a null parent, so no layout params from a parent view are applied.
        return mLayoutInflater.inflate(mLayoutId, null);
    }

    private void bindView(View view, Context context, RecipientEntry entry) {
        final TextView firstLineView = (TextView) view.findViewById(android.R.id.title);
        final ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
        firstLineView.setText(entry.getDisplayName());
        firstLineView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        final TextView secondLineView = (TextView) view.findViewById(android.R.id.text1);
        Rfc822Token[] tokens = Rfc822Tokenizer.tokenize(entry.getDestination());
        secondLineView.setText(tokens[0].getAddress());
    }

}
