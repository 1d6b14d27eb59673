package library.padmobslne.score.activity;

/**
 * Activity concreta del ranking.
 * 
 * @see android.app.Activity
 */
public class LRankingActivity extends ARankingActivity {
}
