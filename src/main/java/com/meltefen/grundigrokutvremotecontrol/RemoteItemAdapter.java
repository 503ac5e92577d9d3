/*
 * Feeds RemoteItem rows to a list view and narrows them by label prefix. getCount, getItem and
 * getView all read displayedItems; the filter builds a result list from allItems, a copy made on
 * its first run, and publishResults swaps displayedItems for that list and redraws. The caller
 * picks the row layout, and getView fills only the views that layout contains.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class RemoteItemAdapter extends ArrayAdapter<RemoteItem> implements Filterable {
    /**
     * Null until the first filter pass, then a copy of displayedItems at that moment; items added
     * to the constructor's list afterwards are not seen by later searches.
     */
    public ArrayList<RemoteItem> allItems;
    private int layoutResId;
    /**
     * At first the caller's own list, not a copy; after a search it is either a new result list or
     * allItems itself.
     */
    public ArrayList<RemoteItem> displayedItems;
    /**
     * Made on the first getFilter call and handed out from then on, so that all searches run in
     * turn on its one thread and a newer search replaces one that has not started yet.
     */
    private Filter filter;

    public RemoteItemAdapter(Context context, ArrayList<RemoteItem> items, int layoutResId) {
        // Resource id 0 is passed because getView inflates layoutResId itself.
        super(context, 0, items);
        this.layoutResId = layoutResId;
        displayedItems = items;
    }

    @Override
    public RemoteItem getItem(int position) {
        // Positions index the filtered list, not the full one; one outside it throws
        // IndexOutOfBoundsException.
        return displayedItems.get(position);
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        if (filter != null) {
            return filter;
        }
        return filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<RemoteItem> results = new ArrayList<>();
                // Keep the unfiltered list the first time a filter runs
                if(allItems == null) {
                    allItems = new ArrayList<>(displayedItems);
                }
                // A null or empty query shows every item; otherwise matching is a prefix test on
                // lowercased labels, so "Gr" becomes "gr" and matches "Grundig" but not "My
                // Grundig".
                if(constraint != null && constraint.length() != 0) {
                    final Locale locale = Locale.getDefault();
                    String query = constraint.toString().toLowerCase(locale);
                    for (int i = 0; i < allItems.size(); i++) {
                        RemoteItem item = allItems.get(i);
                        if(item.getLabel().toLowerCase(locale).startsWith(query))
                        {
                            results.add(item);

                        }
                    }
                    filterResults.count  = results.size();
                    filterResults.values = results;
                }
                else
                {
                    filterResults.count  = allItems.size();
                    filterResults.values = allItems;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches of performFiltering store an ArrayList of RemoteItem in values, so
                // this cast holds.
                displayedItems = (ArrayList<RemoteItem>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so the same item gets a different id once the filter
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        RemoteItem item = getItem(position);

        // Any of these lookups may return null, because the same adapter serves different row
        // layouts.
        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null) {
            textView.setText(item.getLabel());
        }

        ImageView imageView = convertView.findViewById(R.id.image);
        if (imageView != null) {
            if (item.hasIcon()) {
                imageView.setImageResource(item.getIconResId());
            }
            // Visibility is set on every bind, so a recycled row that showed an icon is hidden for
            // an item without one.
            imageView.setVisibility(item.hasIcon() ? View.VISIBLE : View.GONE);
        }
        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if (imageView1 != null) {
            imageView1.setImageResource(item.getIconResId());
        }

        TextView textView1 = convertView.findViewById(R.id.txt_pdt_name);
        if (textView1 != null) {
            textView1.setText(item.getLabel());
        }

        return convertView;
    }
}
