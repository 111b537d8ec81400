package com.fenberen.smart.login;

/**
 * One country of the country list (assets/en.json, or the cloud list through
 * AppUtil.tranToArrayCountryData): short name, dialling code, display name and spelling.
 */
public class CountryBean {
    private String abbr;
    private String code;
    private String lang;
    private String spell;

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
}
