package lib.page.core

/**
 * 마커 인터페이스
 */
interface Tag
