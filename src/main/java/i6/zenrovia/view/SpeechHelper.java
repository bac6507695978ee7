/*
 * Wraps an Android TextToSpeech engine and keeps a status code that its init listeners and
 * setLanguage update. The five-argument constructor speaks the given text as soon as the engine is
 * ready; the one-argument constructor only initialises.
 */
package i6.zenrovia.view;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeechHelper{
    /**
     * Starts at SUCCESS (0) and can become ERROR (-1), LANG_NOT_SUPPORTED (-2), or 1 after a
     * language is accepted; 1 is a plain literal, not a TextToSpeech constant.
     */
    int status = TextToSpeech.SUCCESS;
    TextToSpeech tts;
    
    public SpeechHelper(Context context, String locale, String text, float rate, float pitch)
    {
        tts = new TextToSpeech(
                context,
                new SpeakInitListener(this, locale, rate, pitch, text)
        );
    }
    
	public SpeechHelper(Context context)
    {
        tts = new TextToSpeech(
                context,
                new InitListener(this)
        );
    }

    public final int getStatus(){return status;}

    public final void setLanguage(String language)
    {
        int result = tts.setLanguage(new Locale(language));
        if( result==TextToSpeech.LANG_MISSING_DATA
                || result==TextToSpeech.LANG_NOT_SUPPORTED )
        {
            status = TextToSpeech.LANG_NOT_SUPPORTED;
        }
        else
        {
            status = 1;
        }
    }

    /**
     * 发音
     * */
    public final boolean speak(String text, int queueMode){
        // Returns false only when the engine reports ERROR, so a request that is merely queued
        // counts as success.
        return tts.speak(
                text,
                queueMode,
                null
        )!=TextToSpeech.ERROR;
    }
    
    /**
     * 合成到文件
     * */
    public final boolean synthesizeToFile(String text, String tag)
    {
        // Three arguments select the older overload, whose third parameter is the output file
        // name, so tag names the file written; the null passes no synthesis parameters.
        return tts.synthesizeToFile(
        		text,
                null,
                tag
        )!=TextToSpeech.ERROR;
    }

    /**
     * 设置语速
     * */
    public final void setSpeechRate(float rate){
        tts.setSpeechRate(rate);
    }

    /**
     * 设置音调
     * */
    public final void setPitch(float pitch){
        tts.setPitch(pitch);
    }

    /**
     * 是否在说话
     * */
    public final boolean isSpeaking(){
        return tts.isSpeaking();
    }

    /**
     * 结束对象
     * */
    public final void shutdown(){
        // A TextToSpeech engine cannot be used after shutdown, so a new SpeechHelper is needed to
        // speak again.
        tts.shutdown();
    }

    public final boolean stop()
    {
        return tts.stop() != TextToSpeech.ERROR;
    }
}
