// Local stand-in for com.bigkoo:alertview (OnItemClickListener), which no reachable repository
// serves. Written from this app's callers only.
package com.bigkoo.alertview;

/**
 * Called with the AlertView and the picked position: 0.. for the destructive items followed by the
 * other items. The cancel button reports nothing.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
