package unnamed;

/**
 * One range of orders a week in the company form's spinner; the spinner shows the value as it is.
 */
public class OrdersWeeklyItem {
    public final String value;

    public OrdersWeeklyItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
