package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.presentation.payment_method.adapter.ListBankCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards; at most one is selected (checked).
 */
public class CardListAdapter extends RecyclerView.Adapter<ListBankCardViewHolder> {
    /**
     * Cards a user may register; the "add card" option is hidden at this count.
     */
    public static final int MAX_CARDS = 3;

    public final OnCardActionListener listener;
    public ArrayList<CardEntity> cards = new ArrayList<>();

    public CardListAdapter(OnCardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ListBankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_card, parent, false);
        return new ListBankCardViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ListBankCardViewHolder holder, int position) {
        CardEntity card = cards.get(position);
        holder.cardImg.setImageResource(card.getDrawable());
        holder.numberCardTv.setText(card.getDisplayName());
        holder.checkCardImg.setVisibility(card.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public void setCards(List<CardEntity> cards) {
        this.cards.clear();
        if (cards != null) this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    /**
     * The live list; an ArrayList, so it can travel as a Serializable extra.
     */
    public ArrayList<CardEntity> getCards() {
        return cards;
    }

    public void addCard(CardEntity card) {
        if (card == null) return;
        cards.add(card);
        notifyItemInserted(cards.size() - 1);
    }

    /**
     * Removes the first card whose number or display name is cardNumber.
     */
    public void removeCard(String cardNumber) {
        for (int i = 0; i < cards.size(); i++) {
            CardEntity card = cards.get(i);
            if (cardNumber.equals(card.getNumber()) || cardNumber.equals(card.getDisplayName())) {
                cards.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Checks the card at position and unchecks the others; -1 unchecks all.
     */
    public void selectCard(int position) {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public CardEntity getSelectedCard() {
        for (CardEntity card : cards) {
            if (card.isSelected()) return card;
        }
        return null;
    }

    /**
     * The selected card's id, "" when none is selected.
     */
    public String getSelectedCardId() {
        CardEntity card = getSelectedCard();
        return card == null ? "" : card.getBankCard();
    }

    /**
     * The row calls onCardLongClick on a long press and onCardClick on a tap.
     */
    public interface OnCardActionListener {
        void onCardLongClick(int position);

        void onCardClick(int position);
    }
}
