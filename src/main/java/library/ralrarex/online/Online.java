/*
 * Gives an activity two score actions: opening the ranking screen and handing a score to the
 * score-insert logic, both using the activity passed to the constructor.
 */
package library.ralrarex.online;

import android.app.Activity;
import android.content.Intent;

import library.padmobslne.score.activity.LRankingActivity;
import library.padmobslne.score.logic.LogicInsertScore;

public class Online  {
	
	private Activity context;
	
	public Online( Activity mcontext ) {
		this.context = mcontext;
	}

	public void onCreate() {

	}

	public void showWelcomeBackToast() {

	}

	public void onTerminate() {

	}

	public void showLeaderboards(){
		Intent intent = new Intent( context,LRankingActivity.class);		
		context.startActivity(intent);
	}
		
	/**
	 * The score arrives as a boxed Double and is forwarded unchanged, together with the stored
	 * activity.
	 */
	public void sendScore(Double sScoreResult){
		LogicInsertScore oInsertScore = new LogicInsertScore();
		oInsertScore.setScore(context, sScoreResult);
	}
	
	public void postScoreOverlayActivity(int offer) {
	}

	public void onScoreSubmit(int score, Exception error) {

	}

	
}
