package unnamed;

/**
 * Paging of the purse movements: loadMore asks for the next page, resetPage starts again at 1.
 */
public interface PurseMovementsPresenterContract {
    void loadMore();

    void resetPage();
}
