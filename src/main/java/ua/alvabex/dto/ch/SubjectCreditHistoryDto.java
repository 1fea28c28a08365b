/*
 * Gathers everything held about one subject: inn, bdate and csex at the top level, plus one list
 * for each record kind (ident, urident, work, doc, addr, crdeal, cont, credres). Each list field
 * starts null and takes whatever list the caller passes, with no copy. The getter returns that
 * same list, so edits made through either side are shared. toString delegates to
 * StringsUtils.buildJsonString for the whole tree.
 */
package ua.alvabex.dto.ch;

import java.util.List;

import ua.alvabex.utils.StringsUtils;

public class SubjectCreditHistoryDto {
    private String inn;
    /**
     * bdate is a String, unlike the LocalDate fields in the nested records, so no date parsing or
     * checking happens for it here.
     */
    private String bdate;
    private Integer csex;
    private List<IdentDto> ident;
    private List<UrIdentDto> urident;
    private List<WorkDto> work;
    private List<DocDto> doc;
    private List<AddrDto> addr;
    private List<CrdealDto> crdeal;
    private List<ContDto> cont;
    private List<CredresDto> credres;
    
    public void setInn(String inn) {
	this.inn = inn;
    }
    public void setBdate(String bdate) {
	this.bdate = bdate;
    }
    public void setCsex(Integer csex) {
	this.csex = csex;
    }
    public void setIdent(List<IdentDto> ident) {
	this.ident = ident;
    }
    public String getInn() {
        return inn;
    }
    public String getBdate() {
        return bdate;
    }
    public Integer getCsex() {
        return csex;
    }
    public List<IdentDto> getIdent() {
        return ident;
    }
    public void setWork(List<WorkDto> work) {
	this.work = work;
    }
    public List<WorkDto> getWork() {
	return work;
    }
    public List<DocDto> getDoc() {
        return doc;
    }
    public void setDoc(List<DocDto> doc) {
        this.doc = doc;
    }
    public List<AddrDto> getAddr() {
        return addr;
    }
    public void setAddr(List<AddrDto> addr) {
        this.addr = addr;
    }
    public void setCrdeal(List<CrdealDto> crdeal) {
	this.crdeal = crdeal;
    }
    public List<CrdealDto> getCrdeal() {
	return crdeal;
    }
    public void setCont(List<ContDto> cont) {
	this.cont = cont;
    }
    public List<ContDto> getCont() {
	return cont;
    }
    public void setCredres(List<CredresDto> credres) {
	this.credres = credres;
    }
    public List<CredresDto> getCredres() {
	return credres;
    }
    public void setUrident(List<UrIdentDto> urident) {
	this.urident = urident;
    }
    public List<UrIdentDto> getUrident() {
	return urident;
    }    
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
}
