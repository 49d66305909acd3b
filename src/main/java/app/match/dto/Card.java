/*
 * Value object for one card, equal to another only when both hold the same CardType constant,
 * including when both hold null.
 */
package app.match.dto;

import app.schema.CardType;

public final class Card {
    public final CardType type;

    public Card(CardType cardType){
        super();
        this.type = cardType;
    }

    @Override
    public final boolean equals(Object that){
        if(this == that) return true;
        if(!(that instanceof Card)) return false;
        return(this.type == ((Card) that).type);
    }

    @Override
    public final int hashCode(){
        // A null type hashes to 0, which keeps the hash consistent with equals when two cards both
        // hold null.
        return this.type == null? 0 : this.type.hashCode();
    }

    @Override
    public final String toString(){
        return "Card(type="+this.type+")";
    }
}
