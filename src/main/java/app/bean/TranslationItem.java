/*
 * Serializable record of one translation, holding the original text, its target text and the
 * target language. The fields are independent and null until set, and nothing checks that they
 * agree.
 */
package app.bean;

import java.io.Serializable;

public class TranslationItem implements Serializable {

    private String originalText ;
    private String targetText ;
    private String targetLanguage ;

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

}
